/*
 * Base for panels that build their view once, at construction; refresh and bindData are empty
 * hooks that subclasses may override.
 */
package activity.injection;

import android.app.Activity;
import android.view.View;

import com.fenvatec.ksbao.caltevia.model.entity.MachinePagerBean;

public abstract class BaseMachinePanel {

    public Activity activity ;
    public View view;

    public BaseMachinePanel(Activity activity) {
        this.activity = activity;
        // createView runs before subclass field initializers, with activity already set.
        view= createView();
    }

    public abstract View  createView();


    public  void  refresh(){

    }
    public void bindData(MachinePagerBean mData){

    }


}
