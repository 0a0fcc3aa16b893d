/*
 * Groups features into three fixed category kinds, each subclass passing its own list up as the
 * shared features property.
 */
package app.feature

sealed class Category(val features: List<Feature>) {
    data class BasicsCategory(val basicCategoryFeatures: List<Feature>) : Category(basicCategoryFeatures)

    data class NetworkCategory(val networkCategoryFeatures: List<Feature>) : Category(networkCategoryFeatures)

    data class AssistanceCategory(val assistanceCategoryFeatures: List<Feature>) : Category(assistanceCategoryFeatures)
}
