/*
 * Generic envelope for backend answers. Gson fills data by the type argument given where the
 * response type is declared, and toString prints all three fields for logging.
 */
package com.fenvatec.ksbao.baselib.entity;

/**
 * The backend's common answer: a status code (200 success), a message and the payload.
 */
public class BaseResponseBean<T> {

    /**
     * Stays 0 when the JSON lacks the field, which is not the success value.
     */
    public int status;
    public String msg;
    public T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseResponseBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
