package coroutines;

/** Stand-in for kotlinx.coroutines' Incomplete: the state of a job not yet complete. */
public class Incomplete {
}
