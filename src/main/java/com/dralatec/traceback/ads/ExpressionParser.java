/*
 * Turns a token list into a tree of statement and expression nodes by recursive descent over one
 * cursor, `position`. Each method advances the cursor through nextToken and steps it back by
 * decrementing when it has read one token too far. parse must be called first for each input,
 * because it resets the cursor and requires the input to open with the block-opening token.
 * Statements come from parseNode, and expressions from a chain ordered from loosest to tightest
 * binding: parseExpression, parseComparison, parseAdditive, parseMultiplicative, parseMemberChain,
 * parsePrimary. Built nodes are passed through two static maps, token texts and messages are
 * rebuilt at run time by decrypt from a static table, and failures go through reportError, which
 * logs and throws.
 */
package com.dralatec.traceback.ads;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses a token list into statement and expression nodes.
 */
public final class ExpressionParser {

    /**
     * Used only in the log tag built by reportError.
     */
    private final String className;
    /**
     * Labels most source locations built here and also appears in the log tag.
     */
    private final String fileName;
    /**
     * Cursor shared by every parse method: nextToken reads and advances it, peekToken reads
     * without advancing, and `position--` un-reads the last token after a lookahead that matched
     * nothing.
     */
    private int position = 0;

    /**
     * Static, so shared by all parser instances; computeIfAbsent(k -> k) stores a new node or
     * returns an equal one already stored, as decided by the node's equals and hashCode. Nothing
     * in this class removes entries.
     */
    private static Map<ExprNode, ExprNode> nodeCache = new HashMap<>();
    /**
     * Same role as nodeCache, for statement nodes and statement lists.
     */
    private static Map<Node, Node> statementCache = new HashMap<>();

    public ExpressionParser(String className, String fileName) {
        this.className = className;
        this.fileName = fileName;
    }

    /**
     * Resets the cursor so one instance can parse several lists in turn, requires the first token
     * to be the block-opening token, then reads statements up to the matching closing token.
     * Tokens after that closer are not read.
     */
    public final TokenChain parse(List<Record> tokens) {
        position = 0;

        String start = decrypt(0, '\0', 1).intern();
        String end = decrypt(1, '\0', 42).intern();
        expectTokenCheck(nextToken(tokens), start, null, end);

        // Parse the statement block
        return parseStatements(tokens);
    }

    /**
     * Collects statements through parseNode until the next token is the block-closing token, then
     * steps over it. Nested blocks work because parseNode recurses here on an inner opening token,
     * and that inner call consumes its own closer before returning, so each closer is matched by
     * the innermost open call.
     */
    private TokenChain parseStatements(List<Record> tokens) {
        List<Node> statements = new ArrayList<>();
        Record current = peekToken(tokens);
        while (!current.isText(decrypt(761, '\uade9', 1).intern())) {
            statements.add(parseNode(tokens));
            current = peekToken(tokens);
        }
        // Consume the closing token of the block
        position++;
        // An equal statement list already stored is returned in place of the new TokenChain.
        return (TokenChain) statementCache.computeIfAbsent(new TokenChain(statements), k -> k);
    }

    /**
     * Reads one statement. The first token is compared with a series of keyword texts, and the
     * first equal text wins; each branch checks the fixed token shape that follows and builds one
     * node. If nothing matches, the token is un-read and an expression statement is parsed
     * instead.
     */
    private Node parseNode(List<Record> tokens) {
        Record token = nextToken(tokens);
        String keyword = token.text();
        Node node;

        // A lone terminator, the same token that ends expression statements in the last branch,
        // yields a WrapperNode with no expression, an empty statement.
        if (keyword.equals(decrypt(43, '\u59b5', 1).intern())) {
            node = statementCache.computeIfAbsent(new WrapperNode(null), k -> k);
        } else if (keyword.equals(decrypt(44, '\0', 2).intern())) {
            String expected = decrypt(107, '\u9e65', 1).intern();
            String message = decrypt(108, '\u303e', 40).intern();
            expectTokenCheck(nextToken(tokens), expected, null, message);

            ExprNode expr = parseExpression(tokens);
            String expectedAfter = decrypt(148, '\0', 1).intern();
            String messageAfter = decrypt(149, '\0', 44).intern();
            expectTokenCheck(nextToken(tokens), expectedAfter, expr, messageAfter);

            Node innerNode = parseNode(tokens);

            Node falseNode = null;
            if (hasMoreTokens(tokens) && peekToken(tokens).isText(decrypt(193, '\0', 4).intern())) {
                position++;
                falseNode = parseNode(tokens);
            }
            node = statementCache.computeIfAbsent(new ConditionalStep(expr, innerNode, falseNode), k -> k);
        } else if (keyword.equals(decrypt(46, '\0', 3).intern())) {
            String expected = decrypt(107, '\u9e65', 1).intern();
            String message = decrypt(197, '\0', 41).intern();
            expectTokenCheck(nextToken(tokens), expected, null, message);

            ExprNode init = parseOptional(tokens, decrypt(43, '\u59b5', 1).intern());
            ExprNode condition = parseExpression(tokens);
            String separator = decrypt(43, '\u59b5', 1).intern();
            String separatorMessage = decrypt(238, '\ua101', 33).intern();
            expectTokenCheck(nextToken(tokens), separator, condition, separatorMessage);
            ExprNode update = parseOptional(tokens, decrypt(148, '\0', 1).intern());

            Node body = parseNode(tokens);
            node = statementCache.computeIfAbsent(new ForStep(init, condition, update, body), k -> k);
        } else if (keyword.equals(decrypt(49, '\u3e35', 5).intern())) {
            String expected = decrypt(107, '\u9e65', 1).intern();
            String message = decrypt(307, '\0', 43).intern();
            expectTokenCheck(nextToken(tokens), expected, null, message);

            ExprNode condition = parseExpression(tokens);
            String expectedAfter = decrypt(148, '\0', 1).intern();
            String messageAfter = decrypt(350, '\0', 47).intern();
            expectTokenCheck(nextToken(tokens), expectedAfter, null, messageAfter);

            Node body = parseNode(tokens);
            node = statementCache.computeIfAbsent(new CompositeResolver(condition, body), k -> k);
        } else if (keyword.equals(decrypt(54, '\uabce', 6).intern())) {
            if (peekToken(tokens).isText(decrypt(43, '\u59b5', 1).intern())) {
                node = statementCache.computeIfAbsent(new PrefixedNode(null), k -> k);
            } else {
                ExprNode innerExpr = parseExpression(tokens);
                node = statementCache.computeIfAbsent(new PrefixedNode(innerExpr), k -> k);
            }

            String expected = decrypt(43, '\u59b5', 1).intern();
            String message = decrypt(652, '\0', 36).intern();
            expectTokenCheck(nextToken(tokens), expected, node, message);
        } else if (keyword.equals(decrypt(60, '\u64c7', 5).intern())) {
            String expected = decrypt(43, '\u59b5', 1).intern();
            expectTokenCheck(nextToken(tokens), expected, null, decrypt(688, '\0', 35).intern());

            node = statementCache.computeIfAbsent(new TextTokenTwo(), k -> k);
        } else if (keyword.equals(decrypt(65, '\u7bd0', 8).intern())) {
            String expected = decrypt(43, '\u59b5', 1).intern();
            expectTokenCheck(nextToken(tokens), expected, null, decrypt(723, '\u0490', 38).intern());

            node = statementCache.computeIfAbsent(new TextTokenOne(), k -> k);
        } else if (keyword.equals(decrypt(0, '\0', 1).intern())) {
            return parseStatements(tokens);
        } else if (keyword.equals(decrypt(73, '\0', 3).intern())) {
            String tryOpen = decrypt(0, '\0', 1).intern();
            String tryMessage = decrypt(397, '\0', 44).intern();
            expectTokenCheck(nextToken(tokens), tryOpen, null, tryMessage);
            TokenChain tryStatements = parseStatements(tokens);

            String catchExpected = decrypt(441, '\uba3f', 5).intern();
            String catchMessage = decrypt(446, '\u4123', 53).intern();
            expectTokenCheck(nextToken(tokens), catchExpected, null, catchMessage);

            String catchOpen = decrypt(107, '\u9e65', 1).intern();
            String catchOpenMessage = decrypt(499, '\0', 41).intern();
            expectTokenCheck(nextToken(tokens), catchOpen, null, catchOpenMessage);

            Record nameToken = nextToken(tokens);
            Record.TokenKind expectedKind = Record.TokenKind.NAME;
            String kindMessage = decrypt(540, '\0', 27).intern();
            // Compares the token kind, not its text; the kinds' toString values and the already
            // parsed block go into the message.
            if (!nameToken.kind().equals(expectedKind)) {
                reportError(buildErrorMessage(expectedKind.toString(), nameToken.kind().toString(), tryStatements, kindMessage), null);
            }
            VariableExpression catchVar = (VariableExpression) nodeCache.computeIfAbsent(
                    new VariableExpression(nameToken.text(), LabeledCount.create(fileName, nameToken.offset())), k -> k);

            String catchClose = decrypt(148, '\0', 1).intern();
            String catchCloseMessage = decrypt(567, '\uc4a1', 39).intern();
            expectTokenCheck(nextToken(tokens), catchClose, null, catchCloseMessage);
            String catchBlockOpen = decrypt(0, '\0', 1).intern();
            String catchBlockMessage = decrypt(606, '\u0c99', 46).intern();
            expectTokenCheck(nextToken(tokens), catchBlockOpen, null, catchBlockMessage);
            TokenChain catchStatements = parseStatements(tokens);
            node = statementCache.computeIfAbsent(new TryCatchStep(tryStatements, catchStatements, catchVar), k -> k);
        } else {
            // The token read at the top was not a keyword, so it is un-read and parseExpression
            // sees it as the expression's first token. The statement must then end with the
            // terminator.
            position--;
            ExprNode expr = parseExpression(tokens);
            String expected = decrypt(43, '\u59b5', 1).intern();
            expectTokenCheck(nextToken(tokens), expected, expr, decrypt(76, '\0', 31).intern());
            node = statementCache.computeIfAbsent(new WrapperNode(expr), k -> k);
        }

        return node;
    }

    /**
     * If the next token is already the ender, it is consumed and null is returned. Otherwise an
     * expression is parsed and the ender is required after it. Example: `E ender` returns E's node
     * with the cursor past the ender, while `ender` alone returns null and consumes one token.
     */
    private ExprNode parseOptional(List<Record> tokens, String expectedToken) {
        ExprNode expr = null;
        if (!peekToken(tokens).isText(expectedToken)) {
            expr = parseExpression(tokens);
            String errorMsg = decrypt(271, '\u99c9', 36).intern() + expectedToken;
            expectTokenCheck(nextToken(tokens), expectedToken, expr, errorMsg);
        } else {
            position++;
        }
        return expr;
    }

    /**
     * Called after parseMemberChain has consumed the index-opening token. Parses the index and
     * requires the index-closing token. Then one more token is read: the assignment token that
     * parsePrimary also checks after a name produces an IndexAssign with a parsed value, and any
     * other token is un-read, leaving an IndexGet.
     */
    private ExprNode parseIndexAccess(ExprNode target, List<Record> tokens) {
        ExprNode indexExpr = parseExpression(tokens);
        String expected = decrypt(804, '\u2482', 1).intern();
        String message = decrypt(976, '\0', 35).intern();
        expectTokenCheck(nextToken(tokens), expected, indexExpr, message);

        // nextToken reports an error past the end, so an index access needs at least one token
        // after its closer; the location uses this lookahead token's offset.
        Record nextRecord = nextToken(tokens);
        LabeledCount location = LabeledCount.create(fileName, nextRecord.offset());

        if (nextRecord.isText(decrypt(783, '\u017a', 1).intern())) {
            ExprNode value = parseExpression(tokens);
            return nodeCache.computeIfAbsent(new IndexAssign(target, indexExpr, value, location), k -> k);
        }
        position--;
        return nodeCache.computeIfAbsent(new IndexGet(target, indexExpr, location), k -> k);
    }

    /**
     * Called after the member-access token, and requires a word as the member name. Next comes
     * either an argument list, opened by the token that builds EqualityExpression and closed by
     * the one that builds GreaterThanExpression and then followed by the opening token, or the
     * opening token directly. arguments stays null in the second form. Both forms end with an
     * expression list closed by the closing token. The location is labeled with the member name
     * rather than the file name.
     */
    private ExprNode parseDotAccess(ExprNode target, List<Record> tokens) {
        List<ExprNode> arguments = null;

        Record firstToken = nextToken(tokens);
        if (!firstToken.isWord()) {
            reportError(decrypt(858, '\0', 28).intern() + firstToken, null);
        }
        String methodName = firstToken.text();
        Record followingToken = nextToken(tokens);

        if (followingToken.isText(decrypt(770, '\u6c9d', 1).intern())) {
            arguments = parseArguments(tokens);
            String expected = decrypt(107, '\u9e65', 1).intern();
            String message = decrypt(886, '\0', 63).intern();
            expectTokenCheck(nextToken(tokens), expected, arguments, message);
        } else if (!followingToken.isText(decrypt(107, '\u9e65', 1).intern())) {
            reportError(decrypt(949, '\0', 27).intern() + followingToken, null);
        }

        List<ExprNode> fallbackArgs = parseExpressionList(tokens, decrypt(148, '\0', 1).intern());

        return nodeCache.computeIfAbsent(new InvokeExpression(target, methodName, arguments, fallbackArgs,
                LabeledCount.create(methodName, followingToken.offset())), k -> k);
    }

    /**
     * Parses a comparison, then, if one of two operator tokens follows, recurses on the whole
     * right side, so these operators group to the right: a op b op c becomes Op(a, Op(b, c)). Any
     * other token is un-read. The location uses the left operand's getDepth value as its offset.
     */
    public final ExprNode parseExpression(List<Record> tokens) {
        ExprNode left = parseComparison(tokens);
        if (!hasMoreTokens(tokens)) return left;

        LabeledCount location = LabeledCount.create(fileName, left.getDepth());
        String operator = nextToken(tokens).text();

        if (operator.equals(decrypt(762, '\0', 2).intern())) {
            ExprNode right = parseExpression(tokens);
            return nodeCache.computeIfAbsent(new OrExpression(left, right, location), k -> k);
        }
        if (operator.equals(decrypt(764, '\ua93a', 2).intern())) {
            ExprNode right = parseExpression(tokens);
            return nodeCache.computeIfAbsent(new AndExpression(left, right, location), k -> k);
        }

        position--;
        return left;
    }

    /**
     * Uses the same right-recursive pattern with six operator tokens, one node type each. Chained
     * comparisons nest on the right, and their operands are additive expressions.
     */
    private ExprNode parseComparison(List<Record> tokens) {
        ExprNode left = parseAdditive(tokens);
        if (!hasMoreTokens(tokens)) return left;

        LabeledCount location = LabeledCount.create(fileName, left.getDepth());
        String operator = nextToken(tokens).text();

        if (operator.equals(decrypt(766, '\0', 2).intern())) {
            ExprNode right = parseComparison(tokens);
            return nodeCache.computeIfAbsent(new IsNonPositive(left, right, location), k -> k);
        }
        if (operator.equals(decrypt(768, '\u4160', 2).intern())) {
            ExprNode right = parseComparison(tokens);
            return nodeCache.computeIfAbsent(new NotEqual(left, right, location), k -> k);
        }
        if (operator.equals(decrypt(770, '\u6c9d', 1).intern())) {
            ExprNode right = parseComparison(tokens);
            return nodeCache.computeIfAbsent(new EqualityExpression(left, right, location), k -> k);
        }
        if (operator.equals(decrypt(771, '\0', 1).intern())) {
            ExprNode right = parseComparison(tokens);
            return nodeCache.computeIfAbsent(new GreaterThanExpression(left, right, location), k -> k);
        }
        if (operator.equals(decrypt(772, '\u5f76', 2).intern())) {
            ExprNode right = parseComparison(tokens);
            return nodeCache.computeIfAbsent(new IsNegative(left, right, location), k -> k);
        }
        if (operator.equals(decrypt(774, '\0', 2).intern())) {
            ExprNode right = parseComparison(tokens);
            return nodeCache.computeIfAbsent(new IsNonNegative(left, right, location), k -> k);
        }

        position--;
        return left;
    }

    /**
     * Left-associative loop over two operators in which each match folds the tree built so far
     * into the left side. Example: tokens a, op, b, op, c with the Subtract operator give
     * Subtract(Subtract(a, b), c). The loop ends by un-reading the first non-matching token, or
     * when tokens run out.
     */
    private ExprNode parseAdditive(List<Record> tokens) {
        ExprNode left = parseMultiplicative(tokens);
        while (hasMoreTokens(tokens)) {
            LabeledCount location = LabeledCount.create(fileName, left.getDepth());
            String operator = nextToken(tokens).text();

            if (operator.equals(decrypt(776, '\0', 1).intern())) {
                ExprNode right = parseMultiplicative(tokens);
                left = nodeCache.computeIfAbsent(new AddExpression(left, right, location), k -> k);
                continue;
            }
            // parsePrimary also treats this token as unary negation.
            if (operator.equals(decrypt(777, '\u4136', 1).intern())) {
                ExprNode right = parseMultiplicative(tokens);
                left = nodeCache.computeIfAbsent(new Subtract(left, right, location), k -> k);
                continue;
            }

            position--;
            return left;
        }
        return left;
    }

    /**
     * Same left-associative loop over three operators whose operands are member chains, so these
     * bind tighter than the additive ones. For a, add, b, multiply, c, this call returns
     * MultiplyExpression(b, c) before AddExpression is formed.
     */
    private ExprNode parseMultiplicative(List<Record> tokens) {
        ExprNode left = parseMemberChain(tokens);
        while (hasMoreTokens(tokens)) {
            LabeledCount location = LabeledCount.create(fileName, left.getDepth());
            String operator = nextToken(tokens).text();

            if (operator.equals(decrypt(778, '\u0e45', 1).intern())) {
                ExprNode right = parseMemberChain(tokens);
                left = nodeCache.computeIfAbsent(new MultiplyExpression(left, right, location), k -> k);
                continue;
            }
            if (operator.equals(decrypt(779, '\ub782', 1).intern())) {
                ExprNode right = parseMemberChain(tokens);
                left = nodeCache.computeIfAbsent(new DivideExpression(left, right, location), k -> k);
                continue;
            }
            if (operator.equals(decrypt(780, '\u34c9', 1).intern())) {
                ExprNode right = parseMemberChain(tokens);
                left = nodeCache.computeIfAbsent(new Modulo(left, right, location), k -> k);
                continue;
            }

            position--;
            return left;
        }
        return left;
    }

    /**
     * After a primary, reads any number of postfix accesses. The member-access token goes to
     * parseDotAccess and the index-opening token to parseIndexAccess, and each result becomes the
     * next target, so the accesses nest outward from the first operand. Any other token is
     * un-read.
     */
    private ExprNode parseMemberChain(List<Record> tokens) {
        ExprNode result = parsePrimary(tokens);

        while (hasMoreTokens(tokens)) {
            String tokenText = nextToken(tokens).text();

            if (tokenText.equals(decrypt(781, '\0', 1).intern())) {
                result = parseDotAccess(result, tokens);
            } else if (tokenText.equals(decrypt(782, '\0', 1).intern())) {
                result = parseIndexAccess(result, tokens);
            } else {
                position--;
                return result;
            }
        }

        return result;
    }

    /**
     * Chooses by token category, checked in order: word, literal, identifier, keyword, symbol.
     * Every exception inside is caught and reported again with a generic message. This includes
     * the RuntimeException that reportError throws in nested calls, so a deep failure surfaces
     * wrapped by this method.
     */
    private ExprNode parsePrimary(List<Record> tokens) {
        try {
            Record token = nextToken(tokens);
            LabeledCount location = LabeledCount.create(fileName, token.offset());

            // A lookahead follows the word. The assignment token builds a PairExpression whose
            // value is a full parseExpression, taking the rest of the expression. The opening
            // token builds a FunctionCall with arguments up to the closing token. Anything else is
            // un-read, leaving a VariableExpression.
            if (token.isWord()) {
                String name = token.text();
                String nextTokenText = nextToken(tokens).text();

                if (nextTokenText.equals(decrypt(783, '\u017a', 1).intern())) {
                    VariableExpression variable = (VariableExpression) nodeCache.computeIfAbsent(new VariableExpression(name, location), k -> k);
                    ExprNode assignedExpr = parseExpression(tokens);
                    return nodeCache.computeIfAbsent(new PairExpression(variable, assignedExpr, location), k -> k);
                }
                if (nextTokenText.equals(decrypt(107, '\u9e65', 1).intern())) {
                    List<ExprNode> args = parseExpressionList(tokens, decrypt(148, '\0', 1).intern());
                    return nodeCache.computeIfAbsent(new FunctionCall(name, args, location), k -> k);
                }
                position--;
                return nodeCache.computeIfAbsent(new VariableExpression(name, location), k -> k);
            }

            if (token.isLiteral()) {
                return parseLiteral(token);
            }

            if (token.isIdentifier()) {
                String fieldName = token.text();
                return nodeCache.computeIfAbsent(new NameNode(fieldName, location), k -> k);
            }

            // One keyword returns the shared NullValue instance. Another must be followed by the
            // member-access token and becomes a VariableExpression named by the keyword text, used
            // as the target of parseDotAccess. Any other keyword returns null without reporting.
            if (token.isKeyword()) {
                String keyword = token.text();
                if (keyword.equals(decrypt(1011, '\u2b2e', 4).intern())) {
                    return NullValue.getInstance();
                }
                if (keyword.equals(decrypt(1015, '\ud21b', 5).intern())) {
                    String expected = decrypt(781, '\0', 1).intern();
                    String message = decrypt(1020, '\ubf73', 47).intern();
                    expectTokenCheck(nextToken(tokens), expected, token, message);
                    String var = decrypt(1015, '\ud21b', 5).intern();
                    LabeledCount keywordLocation = LabeledCount.create(fileName, token.offset());
                    ExprNode variable = nodeCache.computeIfAbsent(new VariableExpression(var, keywordLocation), k -> k);
                    return parseDotAccess(variable, tokens);
                }
                return null;
            }

            if (token.isSymbol()) {
                String symbol = token.text();

                // The grouped expression is wrapped in WrapperExpression, so the grouping stays in
                // the tree, and the closing token is required.
                if (symbol.equals(decrypt(107, '\u9e65', 1).intern())) {
                    ExprNode innerExpr = parseExpression(tokens);
                    innerExpr = nodeCache.computeIfAbsent(new WrapperExpression(innerExpr, location), k -> k);
                    String expected = decrypt(148, '\0', 1).intern();
                    String message = decrypt(785, '\0', 19).intern();
                    expectTokenCheck(nextToken(tokens), expected, innerExpr, message);
                    return innerExpr;
                }
                // At operand position, the index-opening token starts a list literal closed by the
                // index-closing token, and the block-opening token starts a map literal.
                if (symbol.equals(decrypt(782, '\0', 1).intern())) {
                    List<ExprNode> arrayElements = parseExpressionList(tokens, decrypt(804, '\u2482', 1).intern());
                    return nodeCache.computeIfAbsent(new ListNode(arrayElements, location), k -> k);
                }
                if (symbol.equals(decrypt(0, '\0', 1).intern())) {
                    Map<String, ExprNode> objectFields = parseObjectLiteral(tokens);
                    return nodeCache.computeIfAbsent(new MapExpression(objectFields, location), k -> k);
                }
                // The operand here is a member chain, not a full expression, so this prefix binds
                // tighter than every binary operator.
                if (symbol.equals(decrypt(784, '\u34e2', 1).intern())) {
                    ExprNode boolExpr = parseMemberChain(tokens);
                    return nodeCache.computeIfAbsent(new NotExpression(boolExpr, location), k -> k);
                }
                // Negation is built as Subtract of a cached IntegerValue 0 and the next primary,
                // so the token followed by literal 5 gives Subtract(0, 5). A postfix access after
                // the operand is applied by the enclosing parseMemberChain to the whole Subtract
                // node.
                if (symbol.equals(decrypt(777, '\u4136', 1).intern())) {
                    ExprNode zeroNode = nodeCache.computeIfAbsent(new IntegerValue(0, location), k -> k);
                    ExprNode operand = parsePrimary(tokens);
                    return nodeCache.computeIfAbsent(new Subtract(zeroNode, operand, location), k -> k);
                }
                reportError(decrypt(805, '\0', 20).intern() + token.text(), null);
                return null;
            }

            reportError(decrypt(825, '\0', 17).intern() + token, null);
        } catch (Exception e) {
            reportError(decrypt(842, '\u55ee', 16).intern(), e);
        }

        return null;
    }

    /**
     * Integer text is tried as int, then as long, and becomes a StringValue if both parses fail.
     * Example: 3000000000 exceeds the int range, so Integer.parseInt throws and a LongValue is
     * built, while text beyond the long range stays a StringValue. Double parse errors are not
     * caught here and reach parsePrimary's catch. Boolean.parseBoolean gives true only for the
     * text true, ignoring case.
     */
    private ExprNode parseLiteral(Record token) {
        LabeledCount location = LabeledCount.create(fileName, token.offset());

        if (token.isInteger()) {
            try {
                ExprNode intNode = new IntegerValue(Integer.parseInt(token.text()), location);
                intNode = nodeCache.computeIfAbsent(intNode, k -> k);
                return intNode;
            } catch (Exception ignored) {
            }

            try {
                ExprNode longNode = new LongValue(Long.parseLong(token.text()), location);
                longNode = nodeCache.computeIfAbsent(longNode, k -> k);
                return longNode;
            } catch (Exception ignored) {
            }

        } else if (token.isDouble()) {
            ExprNode doubleNode = new DoubleValue(Double.parseDouble(token.text()), location);
            doubleNode = nodeCache.computeIfAbsent(doubleNode, k -> k);
            return doubleNode;

        } else if (token.isBoolean()) {
            ExprNode boolNode = new BooleanValue(Boolean.parseBoolean(token.text()), location);
            boolNode = nodeCache.computeIfAbsent(boolNode, k -> k);
            return boolNode;
        }

        // Default to string literal
        ExprNode stringNode = new StringValue(token.text(), location);
        stringNode = nodeCache.computeIfAbsent(stringNode, k -> k);
        return stringNode;
    }

    /**
     * Reads entries up to the block-closing token through parseDelimited. Each key must be a
     * string token, followed by the key separator and an expression. Pairs are copied into a
     * HashMap, so a repeated key keeps its last value and the source order of keys is lost.
     */
    private Map<String, ExprNode> parseObjectLiteral(List<Record> tokens) {
        Map<String, ExprNode> fields = new HashMap<>();

        List<Pair<String, ExprNode>> fieldPairs = parseDelimited(tokens, decrypt(761, '\uade9', 1).intern(),
                new ListMapper<Pair<String, ExprNode>>() {
                    @Override
                    public Pair<String, ExprNode> apply(List<Record> input) {
                        Record fieldKey = nextToken(input);
                        if (!fieldKey.isString()) {
                            reportError(decrypt(1067, '\0', 24).intern() + fieldKey, null);
                        }

                        String fieldName = fieldKey.text();
                        String expected = decrypt(1091, '\uda84', 1).intern();
                        String message = decrypt(1092, '\0', 48).intern();
                        expectTokenCheck(nextToken(input), expected, fieldName, message);

                        return new Pair<>(fieldName, parseExpression(input));
                    }
                });

        for (Pair<String, ExprNode> pair : fieldPairs) {
            fields.put(pair.first, pair.second);
        }

        return fields;
    }

    /**
     * Each element is parsed as a primary and accepted only if it is a NameNode or
     * VariableExpression. Anything else is reported, and reportError throws.
     */
    private List<ExprNode> parseArguments(List<Record> tokens) {
        return parseDelimited(tokens, decrypt(771, '\0', 1).intern(), new ListMapper<ExprNode>() {
            @Override
            public ExprNode apply(List<Record> input) {
                ExprNode argument = parsePrimary(input);

                if (argument instanceof NameNode) {
                    return argument;
                } else if (argument instanceof VariableExpression) {
                    return argument;
                } else {
                    reportError(decode("").intern() + argument, null);
                    return null;
                }
            }
        });
    }

    /**
     * Full expressions separated by the list separator and closed by the given token.
     */
    private List<ExprNode> parseExpressionList(List<Record> tokens, String closingToken) {
        return parseDelimited(tokens, closingToken, new ListMapper<ExprNode>() {
            @Override
            public ExprNode apply(List<Record> input) {
                return parseExpression(input);
            }
        });
    }

    /**
     * Parses separated elements until the closing token; an immediate closing token yields an empty list.
     */
    private <T> List<T> parseDelimited(List<Record> tokens, String closingToken, ListMapper<T> elementParser) {
        List<T> elements = new ArrayList<>();
        // Reads the first token and un-reads it unless it is the closer, so an empty list consumes
        // exactly the closer. Otherwise elements are parsed while the token after each is the
        // separator, and the first non-separator must be the closer. Example: e1 sep e2 closer
        // yields two elements with the cursor after the closer.
        if (!nextToken(tokens).isText(closingToken)) {
            position--;

            Record currentToken;
            do {
                elements.add(elementParser.apply(tokens));
                currentToken = nextToken(tokens);
            } while (currentToken.isText(decrypt(1140, '\0', 1).intern()));

            String message = decrypt(1141, '\0', 22).intern() + closingToken + decrypt(1163, '\0', 1).intern();
            expectTokenCheck(currentToken, closingToken, elements, message);
        }

        return elements;
    }

    private boolean hasMoreTokens(List<Record> tokens) {
        return position < tokens.size();
    }

    /**
     * Returns the token at the cursor and advances. Past the end it reports an error; the catch
     * below then reports the resulting exception again with it as cause, so the error is logged
     * twice and the caller gets the second RuntimeException.
     */
    private Record nextToken(List<Record> tokens) {
        try {
            if (!hasMoreTokens(tokens)) {
                reportError(decrypt(1164, '\0', 24).intern(), null);
                return null;
            }
            return tokens.get(position++);
        } catch (Exception e) {
            reportError(decrypt(1188, '\0', 34).intern(), e);
        }

        return null;
    }

    /**
     * Returns null past the end without reporting, unlike nextToken.
     */
    private Record peekToken(List<Record> tokens) {
        try {
            if (!hasMoreTokens(tokens)) {
                return null;
            }
            return tokens.get(position);
        } catch (Exception e) {
            reportError(decrypt(1222, '\u36e0', 37).intern(), e);
        }

        return null;
    }

    /**
     * Compares token text only. On a mismatch, both texts are wrapped in the same one-character
     * delimiter and reported together with the context object and message.
     */
    private void expectTokenCheck(Record currentToken, String expectedToken, Object context, String errorMessage) {
        if (!currentToken.isText(expectedToken)) {
            String expectedStr = decrypt(1163, '\0', 1).intern() + expectedToken + decrypt(1163, '\0', 1).intern();
            String actualStr = decrypt(1163, '\0', 1).intern() + currentToken.text() + decrypt(1163, '\0', 1).intern();
            reportError(buildErrorMessage(expectedStr, actualStr, context, errorMessage), null);
        }
    }

    /**
     * The context is added through its toString, and both it and the additional message are added
     * only when non-null.
     */
    private static String buildErrorMessage(String expected, String actual, Object context, String additionalMsg) {
        String contextStr = (context != null) ? decrypt(1259, '\u0244', 7).intern() + context : "";

        return decrypt(1266, '\0', 9).intern() +
                expected +
                contextStr +
                decrypt(1275, '\u5309', 14).intern() +
                actual +
                ((additionalMsg != null) ? (decrypt(1289, '\u10d4', 3).intern() + additionalMsg) : "");
    }

    /**
     * Logs under a tag made of a prefix, className, a one-character separator and fileName, then
     * throws a RuntimeException with a fixed message and the given cause. It never returns
     * normally, so code after a call to it does not run, and the specific message reaches only the
     * log.
     */
    private void reportError(String message, Throwable cause) {
        LogHelper.logError(decrypt(1292, '\0', 7).intern() +
                className + decrypt(779, '\ub782', 1).intern() + fileName, message, cause);
        throw new RuntimeException(decrypt(1299, '\u336b', 28).intern(), cause);
    }

    /**
     * Both are set once by initCharTable when the class initializes, and decrypt reads both.
     */
    private static long key = 0;
    private static char[] table = null;

    /**
     * Builds `length` chars. Each one is the table entry at start + j, XORed with key * j and with
     * xorKey, and cut to 16 bits by the char cast. Equal arguments give equal text, which is why
     * the same triple appears wherever one token is compared.
     */
    private static String decrypt(int start, char xorKey, int length) {
        char[] charArray = new char[length];
        for (int j = 0; j < charArray.length; j++) {
            charArray[j] = (char) (table[j + start] ^ (key * j) ^ xorKey);
        }
        return new String(charArray);
    }

    /**
     * Views a byte array as chars in ByteBuffer's default big-endian order, copies 1327 of them
     * into table, then sets key. Any Throwable is rethrown unchanged through rethrow.
     */
    static void initCharTable() {
        try {
            char[] chars = new char[1327];
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(chars, 0, 1327);
            table = chars;
            key = -1428232229579953652L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static {
        // Runs at class initialization, before any parser method can call decrypt.
        initCharTable();
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown without a throws
     * declaration. The RuntimeException return type only lets callers write `throw rethrow(e)`.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Key used only by decode.
     */
    private static final long ARGUMENT_KEY = 7238857225754277985L;

    /**
     * Passes the chars through CharScrambler.decode, then XORs each char from index 4 on with the
     * prefix char at i % 4 and with (i - 4) * ARGUMENT_KEY. The loop never rewrites those first
     * four chars, and the result drops them, so it is four chars shorter than the decoded array.
     */
    private static String decode(String encoded) {
        char[] encodedText = encoded != null ? encoded.toCharArray() : null;
        encodedText = CharScrambler.decode(ARGUMENT_KEY, encodedText);

        for (int i = 4; i < encodedText.length; i++) {
            encodedText[i] = (char) (encodedText[i] ^ encodedText[i % 4] ^ ((i - 4) * ARGUMENT_KEY));
        }

        return new String(encodedText, 4, encodedText.length - 4);
    }

    /**
     * Element callback for parseDelimited. It receives the same token list and advances the shared
     * cursor itself.
     */
    interface ListMapper<T> {
        T apply(List<Record> list);
    }
}
