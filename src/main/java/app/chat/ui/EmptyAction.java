/*
 * An RxJava Action whose run does nothing, for callers that must supply one.
 */
package app.chat.ui;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    @Override
    public final void run() {
    }
}
