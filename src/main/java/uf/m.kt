// R8 name of retrofit2.HttpException (a non-2xx HTTP response).
package uf

typealias m = retrofit2.HttpException
