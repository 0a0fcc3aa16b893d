package app.ui.common

private val IndexComparator = Comparator<IndexedItem> { first, second ->
    first.index.compareTo(second.index)
}

/**
 * Returns a copy of destination plus the items of initialList whose index lies in
 * startIndex..endIndex inclusive, sorted by index. Neither input list is changed.
 */
fun filterByIndexRange(
    startIndex: Int,
    endIndex: Int,
    initialList: List<IndexedItem>,
    destination: List<IndexedItem>
): List<IndexedItem> {

    // An empty initialList returns a sorted copy of destination.
    if (initialList.isEmpty()) {
        return destination.sortedWith(IndexComparator)
    }

    val result = destination.toMutableList()

    initialList.forEach { item ->
        if (item.index in startIndex..endIndex) {
            result.add(item)
        }
    }

    // Sorting in ascending order (lower index first)
    result.sortWith(IndexComparator)
    return result
}
