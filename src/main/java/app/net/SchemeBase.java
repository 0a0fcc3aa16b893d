/*
 * Serializable abstract base whose static constant makes HTTP the default scheme for all
 * subclasses.
 */
package app.net;

import java.io.Serializable;

public abstract class SchemeBase implements org.apache.hc.core5.net.c_2, Serializable {

    private static final long serialVersionUID = -7529410654042457626L;

    /**
     * Scheme used by default.
     */
    public final static Scheme defaultScheme = Scheme.HTTP;
}
