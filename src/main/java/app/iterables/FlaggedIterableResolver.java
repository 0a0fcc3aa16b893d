/*
 * Adapts member nodes to the graph search's neighbor source, using the flag fixed at construction.
 */
package app.iterables;

import app.graph.GraphSearch;

import app.model.MemberNode;

class FlaggedIterableResolver implements GraphSearch.NeighborSource {
  private final boolean inclusive;

  public FlaggedIterableResolver(boolean inclusive) {
    this.inclusive = inclusive;
  }

  @Override
  public Iterable toIterable(Object
      target) {
    // Throws ClassCastException if target is not a MemberNode.
    return IterableUtils.memberNeighbors(inclusive, (MemberNode) target);
  }
}
