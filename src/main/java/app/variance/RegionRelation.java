/*
 * Single two-region check, inherited by GraphOperations through its extends clause.
 */
package app.variance;

public interface RegionRelation {
  boolean relates(Region compatibleRegion, Region regionB);
}
