/*
 * Wraps a channel Reply; success sends its value inside a one-element list, so a value v goes out
 * as [v].
 */
package imagepicker;

import channel.Reply;

import wrap.ListWrap;

public final class PickerReply {
    public final Reply reply;

    public PickerReply(Reply reply) {
        this.reply = reply;
    }

    public void success(Object value) {
        reply.reply(ListWrap.of(value));
    }
}
