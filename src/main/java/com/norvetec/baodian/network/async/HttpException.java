/*
 * Checked exception with the four standard Exception constructors for message and cause.
 */
package com.norvetec.baodian.network.async;

public class HttpException extends Exception {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible across recompiles of this
     * class.
     */
    public static final long serialVersionUID = 4010634120321127684L;

    public HttpException() {
        super();
    }

    public HttpException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public HttpException(String detailMessage) {
        super(detailMessage);
    }

    public HttpException(Throwable throwable) {
        super(throwable);
    }

}
