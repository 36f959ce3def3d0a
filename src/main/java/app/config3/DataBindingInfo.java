/*
 * Empty class whose only role is to carry the BindingBuildInfo annotation.
 */
package app.config3;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
