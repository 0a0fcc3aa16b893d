package app.flow.internal;

import Y8.f_2;

public abstract class FlowArrays {

    /**
     * Zero length, so one shared instance holds no state between users.
     */
    public static final f_2[] EMPTY_ARRAY = new f_2[0];
}
