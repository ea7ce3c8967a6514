// Stands in for RepoManager's resume (1, goOnline) and interrupt (2, goOffline) runnables.
package repo;

public final class RepoTask implements Runnable {
    private final Repo repo;
    private final int id;

    public RepoTask(Repo repo, int id) {
        this.repo = repo;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 1) {
            repo.resume();
        } else {
            repo.interrupt();
        }
    }
}
