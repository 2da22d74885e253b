/* Stand-in for the maker's base library (com.viterbi.common), not served. */
package com.viterbi.common.base;

public class BasePresenter {
}
