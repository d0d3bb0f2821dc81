/*
 * Mutable envelope holding a result string, a result code, an error message and a typed payload,
 * with a getter and setter for each. All fields are also public, so direct access and the setters
 * are interchangeable.
 */
package app.network.result;

public class BookResponse<T> {
    public String result;
    public String resultCode;
    public String errmsg;
    public T data;


    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public T getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }


    public void setData(T data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Prints every field, with data rendered through its own toString.
     */
    @Override
    public String toString() {
        return "NorroBexResponse{" +
                "result='" + result + '\'' +
                ", resultCode='" + resultCode + '\'' +
                ", errmsg='" + errmsg + '\'' +
                ", data=" + data +
                '}';
    }
}
