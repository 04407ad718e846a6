// Stand-in for Glide's EngineJobFactory pool factory: made for the job factory that owns the pool.
package jobs;

public class JobCreator {
    private final Object owner;

    public JobCreator(Object owner) {
        this.owner = owner;
    }
}
