// Stand-in for kotlin-reflect's DFS.Neighbors: the nodes next to a node in a graph walk.
package graph;

public interface ItemCallback {

    Iterable<Object> getNeighbors(Object current);
}
