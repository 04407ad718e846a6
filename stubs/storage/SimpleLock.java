// Stand-in for kotlin-reflect's storage SimpleLock.
package storage;

public interface SimpleLock {

    void lock();

    void unlock();
}
