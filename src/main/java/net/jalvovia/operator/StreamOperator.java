/*
 * Returns the response entity's content stream, unread, as a TYPE_STREAM response.
 */
package net.jalvovia.operator;

import java.io.IOException;
import java.io.InputStream;

import net.jalvovia.request.HttpRequest2;
import net.jalvovia.response.Response;
import net.jalvovia.response.SimpleResponse;

import org.apache.http.HttpResponse;

/**
 * 返回流
 */
public class StreamOperator implements ResponseOperator {

	@Override
	public Response operateHttpResponse(HttpRequest2 request,
			HttpResponse response) throws IllegalStateException, IOException {
		InputStream is = response.getEntity().getContent();

		// The stream is handed on open, so whoever receives the response must read and close it.
		return new SimpleResponse(Response.TYPE_STREAM, is);
	}

}
