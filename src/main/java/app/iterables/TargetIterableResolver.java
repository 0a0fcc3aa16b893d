/*
 * Adapts target nodes to the graph search's neighbor source through IterableUtils.targetNeighbors;
 * it holds no state, so INSTANCE can be shared.
 */
package app.iterables;

import app.graph.GraphSearch;

import app.model.TargetNode;

class TargetIterableResolver implements GraphSearch.NeighborSource {
  public static final TargetIterableResolver INSTANCE = new TargetIterableResolver();

  public TargetIterableResolver() {
  }

  @Override
  public Iterable toIterable(Object
      target) {
    return IterableUtils.targetNeighbors((TargetNode) target);
  }
}
