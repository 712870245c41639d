package stark.common.api;

/** Envelope of every remote resource API answer: status code, message and the payload. */
public class StkApiRet<T> {

    public int code;

    public String message;

    public T data;
}
