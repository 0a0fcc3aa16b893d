/*
 * Collects targets and predicates in insertion order, then turns them into a TargetSet. include
 * and reset append to one list and exclude appends to the other. Neither list is read until build
 * walks the include list once, from first to last. build checks each target against
 * SyroTroRouteType.isEligible and against the predicates, and decides whether to keep it.
 */
package R;

import target.Target;
import target.TargetConstants;
import target.TargetSet;

import functions.OneArgFunction;

import collection.ItemList;
import collection.ItemStorage;

public final class FilterSet {

    public final void include(Target target) {
        includes.add(target);
    }

    public final void exclude(OneArgFunction predicate) {
        excludes.add(predicate);
    }

    /**
     * Order matters here: build looks at each target together with the last target it kept.
     */
    private final ItemList includes = new ItemList(0, 1, null);
    private final ItemList excludes = new ItemList(0, 1, null);


    /**
     * Copies the included targets, skipping leading UNSPECIFIED markers, eligible targets that follow
     * another eligible one and targets rejected by an exclude predicate; a trailing eligible target is dropped.
     */
    public final TargetSet build() {

        ItemList segmentTargets = new ItemList(0, 1, null);
        ItemStorage includedStorage = includes;
        Object[] includedContent = includedStorage.content;
        int includedSize = includedStorage.size;
        // isFirst stays true only until the first target that is not a leading UNSPECIFIED marker.
        // previousSegMetaData changes only when a target is kept.
        boolean isFirst = true;
        Target previousSegMetaData = null;

        for (int index = 0; index < includedSize; index++) {
            Target segMetaData = (Target) includedContent[index];
            // Only leading UNSPECIFIED markers are skipped. Later markers go through the same
            // checks as any other target.
            if (!isFirst || segMetaData != TargetConstants.UNSPECIFIED) {
                skip: {
                    // Two eligible targets in a row keep only the first. For includes [X, A, B],
                    // with A and B eligible, B is dropped because A was kept just before it.
                    if (!SyroTroRouteType.isEligible(segMetaData) || !SyroTroRouteType.isEligible(previousSegMetaData)) {
                        if (!SyroTroRouteType.isEligible(segMetaData)) {
                            ItemStorage excludedStorage = excludes;
                            Object[] excludedContent = excludedStorage.content;
                            int excludedSize = excludedStorage.size;
                            for (int filterIndex = 0; filterIndex < excludedSize; filterIndex++) {
                                // Only ineligible targets are checked against the predicates. The
                                // first predicate that returns false drops the target, and the
                                // rest are not called.
                                if (!(Boolean) ((OneArgFunction) excludedContent[filterIndex]).invoke(segMetaData)) {
                                    break skip;
                                }
                            }
                        }
                        segmentTargets.add(segMetaData);
                        isFirst = false;
                        previousSegMetaData = segMetaData;
                        continue;
                    }
                }
                isFirst = false;
            }
        }

        // Continuing [X, A] from above, A is eligible and last, so it is removed and the result is
        // [X]. With nothing kept, isEligible is given null.
        if (SyroTroRouteType.isEligible((Target) (!segmentTargets.isEmpty() ? segmentTargets.content[segmentTargets.size - 1] : null))) {
            segmentTargets.removeAt(segmentTargets.size - 1);
        }

        return new TargetSet(segmentTargets.asList());
    }

    public final void reset() {
        // Appends an UNSPECIFIED marker. It is skipped only if no other target comes before it.
        includes.add(TargetConstants.UNSPECIFIED);
    }


}
