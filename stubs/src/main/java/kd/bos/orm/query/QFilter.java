package kd.bos.orm.query;

/**
 * Stand-in for the kd.bos platform's QFilter, used here as a type only.
 */
public class QFilter {
}
