// Stands in for the Qiyu SDK's com.qiyukf.unicorn.api.ProductDetail (com.qiyukf.unicorn:unicorn); the app uses it only as a type.
package com.qiyukf.unicorn.api;

public class ProductDetail {
}
