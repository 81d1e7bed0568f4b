// retrofit2.http annotations: under their R8 names (xf.a_2 = Body ... in the package's alphabetical order) and their own.
package xf

typealias a_2 = retrofit2.http.Body
typealias f_2 = retrofit2.http.GET
typealias h_2 = retrofit2.http.HTTP
typealias n_2 = retrofit2.http.PATCH
typealias o_2 = retrofit2.http.POST
typealias p_2 = retrofit2.http.PUT
typealias s_2 = retrofit2.http.Path
typealias t_2 = retrofit2.http.Query
typealias w_2 = retrofit2.http.Streaming

typealias Body = retrofit2.http.Body
typealias Field = retrofit2.http.Field
typealias GET = retrofit2.http.GET
typealias Header = retrofit2.http.Header
typealias Headers = retrofit2.http.Headers
typealias POST = retrofit2.http.POST
typealias PUT = retrofit2.http.PUT
typealias Query = retrofit2.http.Query
