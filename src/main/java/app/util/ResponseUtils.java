/*
 * Reports whether a network result carries a payload: true only when the resource, its body and
 * the body's data are all non-null.
 */
package app.util;

import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class ResponseUtils {

    public static <T> boolean hasData(Resource<VolcanonovleResponseBody<T>> response) {
        return response != null
                && response.data != null
                && response.data.getData() != null;
    }
}
