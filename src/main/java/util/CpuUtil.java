/*
 * Package-private helper that reports the processor count the Java runtime says is available.
 */
package util;

abstract class CpuUtil {
    static int availableCores(){
        return java.lang.Runtime.getRuntime().availableProcessors();
    }
}
