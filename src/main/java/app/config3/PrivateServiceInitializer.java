/*
 * Callback for building an encrypted file. On success it starts PrivateService with the
 * application and the path of encryptedApp.dat inside the app's files directory. On failure the
 * message is discarded and nothing is started.
 */
package app.config3;

import com.aliyun.private_service.PrivateService;
import com.norvetec.baodian.MyApplication;

import app.core.config.user.encrypt.EncryptedFileBuilder;

public class PrivateServiceInitializer implements EncryptedFileBuilder.Callback {

  public final MyApplication application;

  public PrivateServiceInitializer(final MyApplication application) {
    this.application = application;
  }

  @Override
  public void onFailure(final String s) {

  }

  @Override
  public void onSuccess() {
    PrivateService.initService(this.application, this.application.getFilesDir().getAbsolutePath() + "/encryptedApp.dat");
  }
}
