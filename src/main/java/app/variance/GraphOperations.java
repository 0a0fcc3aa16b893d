/*
 * Declares queries and operations over a graph of Linkable, Node, Element, Port, Path and Region
 * values, plus the relates check inherited from RegionRelation. Since Region extends Node and
 * Handle extends Anchor, results of some methods can be passed straight into others, for example
 * toHandle into wrapHandle or makeRegion.
 */
package app.variance;

import java.util.Collection;
import java.util.List;

import types.flexible.RegionExport;

public interface GraphOperations extends RegionRelation {

  /**
   * Raw List and Collection return types here and below leave the element type unstated in the
   * signature.
   */
  List pathsThrough(Linkable nodeA);

  Node joinList(List fieldsByGroup);

  /**
   * Returns a Direction; getDirection returns the same enum for an Element.
   */
  Direction directionOf(Port port);

  /**
   * Takes any ElementSequence, such as an ElementList; lengthOf takes the same kind of source.
   */
  Element elementAt(ElementSequence source, int index);

  int lengthOf(ElementSequence source);

  /**
   * Yields an ElementSequence that can then go to elementAt and lengthOf.
   */
  ElementSequence listOf(Region region);

  boolean isAllowed(Path path);

  Element tailNode(Node node);

  int countEdges(Node source);

  Node ownerOf(Path pathData);

  /**
   * Converts a RegionDescription into a Region, the reverse of describeRegion's signature.
   */
  Region regionFrom(RegionDescription backendRegion);

  boolean areJoined(Linkable sourceNode, Linkable targetNode);

  Anchor handleOf(Node source);

  boolean isInward(Node source);

  RegionDescription describeRegion(Region clientRegion);

  List findPaths(Region region, Linkable fieldNode);

  boolean isLeafNode(Linkable element);

  boolean isReadOnly(Region region);

  boolean isEnabled(Linkable element);

  Element getEdgeAt(Region region, int index);

  boolean isDetached(Node fieldNode);

  Port sourceOf(Linkable targetNode);

  Direction getDirection(Element element);

  Region reverseRegion(Region clientRegion);

  Handle toHandle(Anchor source);

  Region extendRegion(Region source, boolean isDoublet);

  /**
   * Accepts a Junction, the type that channelFor returns for a Path.
   */
  Element resolveNode(Junction wrapper);

  Region rootRegion(Node source);

  boolean isMarked(Linkable edge);

  /**
   * Result is a RegionExport.Snapshot from types.flexible rather than a type of this package.
   */
  RegionExport.Snapshot exportView(Region clientRegion);

  Node rebaseOwner(Node source, boolean getterOnly);

  Port nodeAt(Linkable node, int index);

  Collection incidentEdges(Linkable node);

  Wrapper wrapHandle(Anchor source);

  boolean isVisited(Linkable element);

  boolean isPinned(Linkable edge);

  boolean isAttached(Node fieldNode);

  Region makeRegion(Anchor source);

  Linkable anchorNode(Region region);

  Path buildPath(Region clientRegion);

  /**
   * Because Region extends Node, a Region can be passed here and to the other Node-taking methods.
   */
  Region regionOf(Node source);

  boolean isCyclic(Node source);

  boolean containsPair(Port source, Linkable targetNode);

  boolean isEmptyRegion(Region region);

  int degreeOf(Linkable node);

  boolean isSealed(Region region);

  boolean isSplit(Region region);

  boolean isOpen(Region region);

  Collection listEntries(Region nodeRegion);

  boolean hasSource(Region region);

  List collectChildren(Node parent);

  boolean acceptsPath(Path pathData);

  Node getOwner(Element edge);

  Node reverseOwner(Node source);

  Linkable firstNode(Node source);

  boolean isExpired(Node fieldNode);

  Junction channelFor(Path pathData);

  boolean isLinked(Linkable targetNode);

  boolean isHidden(Node node);

  boolean isPending(Node fieldNode);

  boolean isRegistered(Node source);

  boolean isBridge(Element edge);

  boolean isSelected(Linkable element);

  boolean isBlocked(Node source);

  /**
   * The returned Channel is the type applyFilter takes as its second argument.
   */
  Channel openChannel(Path pathData);

  Region applyFilter(Region region, Channel passingNewValue);

  Region copyRegion(Anchor source);

  boolean isOutward(Node source);

  Region spanOf(Node source);

  boolean isClosed(Region region);

  List pathsFrom(Port port);

  Element edgeOf(Node node, int index);
}
