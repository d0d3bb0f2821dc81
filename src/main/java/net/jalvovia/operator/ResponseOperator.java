package net.jalvovia.operator;

import java.io.IOException;

import net.jalvovia.request.HttpRequest2;
import net.jalvovia.response.Response;

import org.apache.http.HttpResponse;

/**
 * Turns a raw HttpResponse into a Response; the implementation chosen decides the payload type.
 */
public interface ResponseOperator {
	/**
     * 转换服务器返回数据为预期数据类型
     * @param request
     * @param response
     * @return 转换后的数据
     * @throws IllegalStateException
     * @throws IOException
     */
    Response operateHttpResponse(HttpRequest2 request, HttpResponse response) throws IllegalStateException, IOException;
}
