/*
 * Subclass of y0_2 that adds nothing: the same list and reply under another type.
 */
package io.flutter.plugins.firebase.auth;

import channel.Reply;

import java.util.ArrayList;

public final class s0_2 extends y0_2 {
    public s0_2(ArrayList list, Reply reply) {
        super(list, reply);
    }
}
