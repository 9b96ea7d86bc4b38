// Stand-in for Tencent MTA (com.tencent.stat), not served: thrown when the stats service cannot start.
package com.tencent.stat;

public class MtaSDkException extends Exception {
    public MtaSDkException(String message) {
        super(message);
    }
}
