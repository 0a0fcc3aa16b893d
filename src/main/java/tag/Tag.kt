package tag

/** The actions a backend business error offers, from its error-action codes. */
sealed class Tag {
    data object TagFirst : Tag()
    data object TagSecond : Tag()
    data object TagThree : Tag()
    data object TagFourth : Tag()
}
