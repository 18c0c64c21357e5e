// Stand-in for MVPArms' IView: marker for the view side of an MVP contract.
package com.jess.arms.mvp;

public interface IView {
}
