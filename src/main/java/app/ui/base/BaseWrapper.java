/*
 * Empty abstract base that adds nothing to the data-binding BaseObservable.
 */
package app.ui.base;

public abstract class BaseWrapper extends android.databinding.BaseObservable {

}
