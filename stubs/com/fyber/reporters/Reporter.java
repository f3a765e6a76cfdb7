// Stand-in for the Fyber SDK class of this name: only the members this project calls.
package com.fyber.reporters;

public class Reporter {
}
