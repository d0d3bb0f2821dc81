/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.garbevia.freebook.network.responsebody;

public class JalrafenUpdateResponseBody {
}
