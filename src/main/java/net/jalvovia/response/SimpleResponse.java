/*
 * Holds a type code from Response together with an untyped payload, both returned exactly as given
 * to the constructor.
 */
package net.jalvovia.response;

public class SimpleResponse implements Response {
    public int responseType;

    public Object response;

    public SimpleResponse (int responseType, Object response) {
        this.responseType = responseType;
        this.response = response;
    }

    @Override
    public Object getResponse() {
        return response;
    }

    @Override
    public int getResponseType() {
        return responseType;
    }
}
