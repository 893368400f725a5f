package http;

/**
 * Options handed to a parser.ResponseParser together with the entity to parse, typed by the kind
 * of result T the options are for. The parsers in this app take the options and read none of them.
 */
public class ParseOptions<T> {
}
