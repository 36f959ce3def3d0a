package app.di.component3;

// 仅作为构造方法重载的区分参数使用
public class ProvisionModule {
}
