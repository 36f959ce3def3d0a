package app.ui.presenter;
