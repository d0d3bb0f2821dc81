package net.jalvovia.response;

/**
 * getResponseType names the TYPE_ constant that tells callers how to cast getResponse. For
 * example, TYPE_BYTES comes with a byte[].
 */
public interface Response {
    int TYPE_ERROR = -1;

    // Encapsulates a block of bytes
    int TYPE_BYTES = 1;

    // Encapsulates a stream reader
    int TYPE_STREAM = 2;

    // Encapsulates a string
    int TYPE_STRING = 3;

    int TYPE_FILE = 4;

    int TYPE_OTHER = 5;

    /**
     * Returns the result for the requested url as an object. The type of the
     * object depend on both the ResponseOperator associated with the request,
     * and its type.
     *
     * @return
     */
    public Object getResponse();

    /**
     * Return the response type for the result from the request.
     *
     * @return
     */
    public int getResponseType();
}
