/*
 * Rx consumer that ignores the emitted value and logs one of two fixed logout messages, chosen by
 * the variant given at construction.
 */
package app.auth2;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class LogoutLogger implements Consumer {
    public LogoutLogger(int variant) {
        this.variant = variant;
    }

    public final int variant;

    @Override
    public final void accept(Object o) {
        // Only variant 0 logs the finish message; any other value, negatives included, logs the
        // success message.
        switch(variant) {
            case 0:
                Logger.log("finish api logout");
                break;
            default:
                Logger.log("call API logout success");
                break;
        }
    }
}
