// Stands in for the Realtime Database's Repo: an in-memory tree of values and priorities on its own thread; writes complete at once online and wait for goOnline offline; onDisconnect writes are held until an interrupt.
package repo;

import database.DataSnapshot;
import database.DatabaseException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.UnaryOperator;
import query.Query;
import snapshot.EmptyNode;
import snapshot.Node;
import tasks.TaskSource;
import utilities.TaskPair;

public final class Repo {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(work -> {
        Thread t = new Thread(work, "repo");
        t.setDaemon(true);
        return t;
    });
    private Node server = EmptyNode.INSTANCE;
    private final LinkedHashMap<TaskPair, UnaryOperator<Node>> pending = new LinkedHashMap<>();
    public final LinkedHashMap<Path, Node> onDisconnect = new LinkedHashMap<>();
    public final Set<Path> synced = new HashSet<>();
    public boolean online = true;

    public void schedule(Runnable work) {
        thread.execute(work);
    }

    public synchronized Node view() {
        Node view = server;
        for (UnaryOperator<Node> write : pending.values()) {
            view = write.apply(view);
        }
        return view;
    }

    public void setValue(Path path, Node node, TaskPair pair) {
        write(root -> root.updateChild(path, node), pair);
    }

    public void updateChildren(Path path, CompoundWrite merge, TaskPair pair) {
        write(root -> merge.apply(root, path), pair);
    }

    private synchronized void write(UnaryOperator<Node> write, TaskPair pair) {
        if (online) {
            server = write.apply(server);
            pair.onComplete(null);
        } else {
            pending.put(pair, write);
        }
    }

    public synchronized void getValue(Query query, TaskSource source) {
        // Answers from the local tree, pending writes included, where the Realtime Database asks
        // the server when online and uses its cache only otherwise.
        source.setResult(new DataSnapshot(query.path.getBack(), view().getChild(query.path)));
    }

    public synchronized void onDisconnectUpdate(Path path, Map<Path, Node> writes, TaskPair pair) {
        writes.forEach((child, node) -> {
            Path at = path.child(child.toString());
            onDisconnect.keySet().removeIf(at::contains);
            onDisconnect.put(at, node);
        });
        // Completes at once even while offline, where the Realtime Database completes an
        // onDisconnect write only once the server acknowledges it.
        pair.onComplete(null);
    }

    public synchronized void onDisconnectCancel(Path path, TaskPair pair) {
        onDisconnect.keySet().removeIf(path::contains);
        pair.onComplete(null);
    }

    public synchronized void keepSynced(Path path, boolean keep) {
        if (keep) {
            synced.add(path);
        } else {
            synced.remove(path);
        }
    }

    public synchronized void interrupt() {
        online = false;
        onDisconnect.forEach((path, node) -> server = server.updateChild(path, node));
        onDisconnect.clear();
    }

    public synchronized void resume() {
        online = true;
        pending.forEach((pair, write) -> {
            server = write.apply(server);
            pair.onComplete(null);
        });
        pending.clear();
    }

    public synchronized void purgeOutstandingWrites() {
        pending.keySet().forEach(pair -> pair.onComplete(new DatabaseException("The write was canceled by the user.")));
        pending.clear();
    }
}
