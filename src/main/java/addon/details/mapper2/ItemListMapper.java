/*
 * Converts a list of DalviNexTemplate1Item records into AddonItem entries, one PriceItem per input
 * in the same order, and returns null rather than an empty list when the input is null or empty.
 */
package addon.details.mapper2;

import addon.details.DalviNexTemplate1Item;
import addon.ui2.AddonItem;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ItemListMapper {
    public final List<AddonItem> mapList(List<DalviNexTemplate1Item> list) {
        // Callers must handle null for both cases, because a non-empty input always yields a
        // non-empty list.
        if (list == null || list.isEmpty()) {
            return null;
        }
        List<AddonItem> out = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Every element must be an DalviNexTemplate1Item, or a ClassCastException is
            // thrown.
            DalviNexTemplate1Item item = (DalviNexTemplate1Item) it.next();
            // The activation flag is passed twice, once as a plain boolean and once as a Compose
            // mutable state seeded with the same value and compared by structural equality.
            out.add(new app.dalvinex.PriceItem(
                    item.getId(),
                    item.isActivated(),
                    SnapshotStateKt.mutableStateOf(item.isActivated(), SnapshotStateKt.structuralEqualityPolicy()),
                    item.getLine1(),
                    item.getLine2(),
                    item.getDeactivationPrice(),
                    item.getChargeType(),
                    item.getPostLoginOrderUrl()
            ));
        }
        return out;
    }
}
