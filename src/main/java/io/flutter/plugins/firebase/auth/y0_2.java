/*
 * The list is held by reference, so changes made through a, such as lifecycle e_2's insert at
 * index 0, show in whatever is later sent.
 */
package io.flutter.plugins.firebase.auth;

import channel.Reply;

import java.util.ArrayList;

// Holds the list that a reply carries and the channel's reply; s0_2 and v_2 share it.
public class y0_2 {
    public final ArrayList a;
    public final Reply b;

    public y0_2(ArrayList list, Reply reply) {
        this.a = list;
        this.b = reply;
    }

    /**
     * Sends the error as a code, message and details list in place of a result.
     */
    public void a(r_2.g_2 error) {
        b.reply(r_2.a(error));
    }
}
