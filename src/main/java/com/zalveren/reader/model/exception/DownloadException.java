/*
 * Signals a failed download and carries a Type that holds a string resource id for its message.
 */
package com.zalveren.reader.model.exception;

import com.zalveren.reader.R;

/**
 * An Exception for download errors.
 */

public class DownloadException extends Exception {

    public enum Type {
        KONO_ERROR(R.string.file_error),
        NO_SPACE(R.string.no_space),
        /**
         * CANCELED carries 0 instead of a string resource id.
         */
        CANCELED(0);

        public final int value;

        Type(int value) {
            this.value = value;
        }
    }

    public final Type type;

    public DownloadException(Type type) {
        super();
        this.type = type;
    }
}
