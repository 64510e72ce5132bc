/*
 * Answers a picker reply with an error given as the list [code, message, null] instead of a
 * one-element result.
 */
package results;

import arrays.ArrayLists;

import imagepicker.PickerError;
import imagepicker.PickerReply;

public final class ResultErrors {
    public static void sendError(PickerReply result, PickerError error) {
        result.reply.reply(ArrayLists.listOf(error.code, error.getMessage(), null));
    }
}
