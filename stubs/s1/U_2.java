package s1;

/** Stand-in for kotlinx.coroutines' Incomplete (shrunk s1.U_2): the state of a job not yet complete. */
public class U_2 {
}
