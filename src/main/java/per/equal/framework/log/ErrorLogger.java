/*
 * Adds nothing; ExceptionLogger's static log is also reachable under this name.
 */
package per.equal.framework.log;

public class ErrorLogger extends ExceptionLogger {
}
