// Stand-in for a library object (not identified) under a renamed package that is started later.
package starter;

public interface TaskStarter {
    void start();
}
