/*
 * Works like the other bill rows, except that the caller supplies the unit, which goes to BillItem
 * with the unit name and cost ids.
 */
package billing.ui.items

import Za.StringResIds

class AlriTiaUnitItem(
    title: String,
    cost: String,
    time: String,
    date: String,
    unit: String
) : BillItem(
    title = title,
    nameLayout = StringResIds.unitItemName,
    costLayout = StringResIds.unitItemCost,
    cost = cost,
    time = time,
    date = date,
    unit = unit,
)
