/*
 * Supplies a fixed set of ten sample logins, each labelled by a plan name that toString shows,
 * held as companion constants and handed out as a list.
 */
package com.zenmemex.selfcare.data.credentials

/**
 * Implementation of the {@link CredentialsRepository}.
 */
class CredentialsRepositoryImpl : CredentialsRepository {

    /**
     * Companion values are created once and shared, so every list returned holds the same
     * instances.
     */
    companion object {
        val RED_FAMILY = Credentials("RED Family", "user01@mail.example", "<password-01>")
        val RED_FAMILY_MEMBER = Credentials("RED Family Member", "user02@mail.example", "<password-02>")
        val RED_1 = Credentials("RED 1", "user03@mail.example", "<password-03>")
        val RED_2 = Credentials("RED 2", "user04@mail.example", "<password-04>")
        val RED_3 = Credentials("RED 3", "user05@mail.example", "<password-05>")
        val RED_4 = Credentials("RED 4", "user06@mail.example", "<password-06>")
        val BLACK_AND_RED_PLUS = Credentials("Black/RED Plus", "user07@mail.example", "<password-07>")
        val CLASSIC = Credentials("Classic", "user08@mail.example", "<password-08>")
        val MAKE_YOUR_OWN = Credentials("Make Your Own", "user09@mail.example", "<password-09>")
        val SOEASY_PLUS = Credentials("soeasy Plus", "user10@mail.example", "<password-10>")
    }

    /**
     * Builds a new read-only list on each call; its order is the order callers see, and a new
     * constant appears only once it is added here too.
     */
    override fun getCredentials(): List<Credentials> {
        return listOf(RED_FAMILY,
                RED_FAMILY_MEMBER,
                RED_1,
                RED_2,
                RED_3,
                RED_4,
                BLACK_AND_RED_PLUS,
                CLASSIC,
                MAKE_YOUR_OWN,
                SOEASY_PLUS)
    }
}
