<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><title>平台项目</title></head>
<body>
<ul>
  <li><c:out value="${projectGroupTree.text}"/>
    <ul>
      <c:forEach items="${projectGroupTree.children}" var="node">
        <li id="${node.id}"><c:out value="${node.text}"/></li>
      </c:forEach>
    </ul>
  </li>
</ul>
</body>
</html>
