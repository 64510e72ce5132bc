/*
 * Subclass of y0_2 that adds nothing; lifecycle e_2 casts its tag 3 target to this type.
 */
package io.flutter.plugins.firebase.auth;

import channel.Reply;

import java.util.ArrayList;

public final class v_2 extends y0_2 {
    public v_2(ArrayList list, Reply reply) {
        super(list, reply);
    }
}
